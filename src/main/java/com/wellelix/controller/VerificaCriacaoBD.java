/*
 * Creates the schema on first use, from the constructor: if JDBC metadata shows no USUARIO table,
 * the classpath script /bd/criacao.sql is read as UTF-8 and run statement by statement on one
 * connection.
 */
package com.wellelix.controller;

import com.wellelix.dao.Conexao;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/** Verifica se o banco de dados possui a tabela USUARIO e, caso não possua, cria o banco.
 */
public class VerificaCriacaoBD
{
	public VerificaCriacaoBD () throws SQLException, IOException
	{
		try (Connection conexao = Conexao.abrir ())
		{
			if (conexao.getMetaData ().getTables (null, null, "USUARIO", null).next ())
			{
				return;
			}

			String script;
			try (InputStream arquivo = getClass ().getResourceAsStream ("/bd/criacao.sql"))
			{
				script = new String (arquivo.readAllBytes (), StandardCharsets.UTF_8);
			}

			try (Statement comando = conexao.createStatement ())
			{
				for (String sql : script.split (";"))
				{
					// Blank pieces, such as the text after the last semicolon, are skipped.
					if (!sql.isBlank ())
					{
						comando.execute (sql);
					}
				}
			}
		}
	}
}
