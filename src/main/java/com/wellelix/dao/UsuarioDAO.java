package com.wellelix.dao;

import com.wellelix.model.Usuario;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Acesso aos dados da tabela USUARIO.
 */
public class UsuarioDAO
{
	/**
	 * Busca no banco o {@link Usuario} com o email informado.
	 * 
	 * @return Retorna o usuário encontrado; se não existir, lança SQLException.
	 */
	public Usuario getUsuario (String email) throws SQLException
	{
		try (Connection conexao = Conexao.abrir ();
			PreparedStatement consulta = conexao.prepareStatement ("SELECT EMAIL, SENHA FROM USUARIO WHERE EMAIL = ?"))
		{
			consulta.setString (1, email);
			ResultSet resultado = consulta.executeQuery ();

			if (!resultado.next ())
			{
				throw new SQLException ("Usuário não encontrado: " + email);
			}
			return new Usuario (resultado.getString ("EMAIL"), resultado.getString ("SENHA"));
		}
	}
}
